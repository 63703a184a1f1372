/*
 * Maps a SearchRankListsBean to and from a JSON object whose one key, list, holds an array of
 * SearchRankListBean rankings. listType is built once as a List with SearchRankListBean elements
 * and is given to the base class in both directions. Each ranking in turn nests its theater
 * entries, as SearchRankListBean_AutoJsonAdapter describes.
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
 * The type Search rank lists bean auto json adapter.
 */
public final class SearchRankListsBean_AutoJsonAdapter extends JsonAdapterBase {


    public final Type listType;


    /**
     * The Search rank lists bean json adapter.
     *
     * @param gson the gson
     */
    public SearchRankListsBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchRankListsBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // The element class is stored in the type itself, since List.class alone carries none at
        // runtime.
        listType = parameterizedType(List.class, new Type[]{com.jz.jzdj.search.vm.SearchRankListBean.class});
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // The trailing flag is false for list, and an absent key reaches the base class as null
        // from JsonObject.get.
        com.jz.jzdj.search.vm.SearchRankListsBean target = new com.jz.jzdj.search.vm.SearchRankListsBean(
                (List<com.jz.jzdj.search.vm.SearchRankListBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchRankListsBean target = (com.jz.jzdj.search.vm.SearchRankListsBean) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, target.getList(), listType));
        return jsonObject;
    }


}
