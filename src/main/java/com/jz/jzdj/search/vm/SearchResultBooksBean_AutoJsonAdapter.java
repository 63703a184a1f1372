/*
 * Maps a SearchResultBooksBean to and from a JSON object whose single key, list, holds an array of
 * book results. listType is set once as a List with SearchResultBookBean elements and goes to the
 * base class in both directions. SearchResultBean_AutoJsonAdapter reaches this bean through its
 * book field.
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
 * The type Search result books bean auto json adapter.
 */
public final class SearchResultBooksBean_AutoJsonAdapter extends JsonAdapterBase {


    public final Type listType;


    /**
     * The Search result books bean json adapter.
     *
     * @param gson the gson
     */
    public SearchResultBooksBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchResultBooksBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // The element class rides in the type, as List.class alone carries none at runtime.
        listType = parameterizedType(List.class, new Type[]{com.jz.jzdj.search.vm.SearchResultBookBean.class});
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // The List cast is unchecked, so element types are not verified here. A missing list key
        // arrives as null from JsonObject.get.
        com.jz.jzdj.search.vm.SearchResultBooksBean target = new com.jz.jzdj.search.vm.SearchResultBooksBean(
                (List<com.jz.jzdj.search.vm.SearchResultBookBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchResultBooksBean target = (com.jz.jzdj.search.vm.SearchResultBooksBean) src;
        JsonObject jsonObject = new JsonObject();
        // If the base serialize returns null, Gson's JsonObject.add stores JsonNull under the key.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, target.getList(), listType));
        return jsonObject;
    }


}
