/*
 * Maps a SearchHotWordsListBean to and from a JSON object holding one key, list, which is an array
 * of hot-word entries. listType is built once as a List with SearchHotWordBean elements and is
 * given to the base class in both directions. The entries are SearchHotWordBean values, whose own
 * fields SearchHotWordBean_AutoJsonAdapter maps.
 */
package com.jz.jzdj.search.vm;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import json.adapter.JsonAdapterBase;

/**
 * The type Search hot words list bean auto json adapter.
 */
public final class SearchHotWordsListBean_AutoJsonAdapter extends JsonAdapterBase {


    public final Type listType;


    /**
     * The Search hot words list bean json adapter.
     *
     * @param gson the gson
     */
    public SearchHotWordsListBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchHotWordsListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        listType = parameterizedType(List.class, new Type[]{com.jz.jzdj.search.vm.SearchHotWordBean.class});
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Input that is not a JSON object is rejected here, including a bare array, so the list
        // must arrive wrapped under its key.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        com.jz.jzdj.search.vm.SearchHotWordsListBean target = new com.jz.jzdj.search.vm.SearchHotWordsListBean(
                (List<com.jz.jzdj.search.vm.SearchHotWordBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchHotWordsListBean target = (com.jz.jzdj.search.vm.SearchHotWordsListBean) src;
        JsonObject jsonObject = new JsonObject();
        // If the base serialize returns null, Gson's JsonObject.add stores JsonNull under the key
        // instead.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, target.getList(), listType));
        return jsonObject;
    }


}
