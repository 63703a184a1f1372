/*
 * Maps a SearchForecastListBean to and from a JSON object whose single key, list, holds an array
 * of forecast entries. The constructor builds listType as a List with SearchForecastBean elements.
 * deserialize and serialize both hand that type to the base class, so entries are treated as
 * SearchForecastBean values rather than as raw JSON.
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
 * The type Search forecast list bean auto json adapter.
 */
public final class SearchForecastListBean_AutoJsonAdapter extends JsonAdapterBase {


    public final Type listType;


    /**
     * The Search forecast list bean json adapter.
     *
     * @param gson the gson
     */
    public SearchForecastListBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchForecastListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // The element class has to travel in the type itself, because a plain List.class carries
        // no element information at runtime.
        listType = parameterizedType(List.class, new Type[]{com.jz.jzdj.search.vm.SearchForecastBean.class});
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // The cast to a List of SearchForecastBean is unchecked under erasure, so element types
        // are not verified at this point. The trailing flag is false for list.
        com.jz.jzdj.search.vm.SearchForecastListBean target = new com.jz.jzdj.search.vm.SearchForecastListBean(
                (List<com.jz.jzdj.search.vm.SearchForecastBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchForecastListBean target = (com.jz.jzdj.search.vm.SearchForecastListBean) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, target.getList(), listType));
        return jsonObject;
    }


}
