/*
 * Maps a SearchResultBean to and from a JSON object with two nested objects: book, typed
 * SearchResultBooksBean, and theater, typed SearchResultTheaterBean. Each is converted by the base
 * class's deserialize or serialize with its stored Type, and the two results go to the bean's
 * constructor in that order. The book side continues as SearchResultBooksBean holding a list of
 * SearchResultBookBean, and each of those has an adapter of its own.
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

import json.adapter.JsonAdapterBase;

/**
 * The type Search result bean auto json adapter.
 */
public final class SearchResultBean_AutoJsonAdapter extends JsonAdapterBase {


    public final Type bookType;

    public final Type theaterType;


    /**
     * The Search result bean json adapter.
     *
     * @param gson the gson
     */
    public SearchResultBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchResultBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Plain class types suffice because neither field is generic; both hold nested objects
        // rather than scalars.
        bookType = SearchResultBooksBean.class;
        theaterType = SearchResultTheaterBean.class;
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // Neither key is read with the trailing flag true. A missing key gives null from
        // JsonObject.get, and the order book, theater must match the constructor.
        com.jz.jzdj.search.vm.SearchResultBean target = new com.jz.jzdj.search.vm.SearchResultBean(
                (com.jz.jzdj.search.vm.SearchResultBooksBean) deserialize(context, null, false, jsonObject.get(convertFieldName("book")), bookType, false),
                (com.jz.jzdj.search.vm.SearchResultTheaterBean) deserialize(context, null, false, jsonObject.get(convertFieldName("theater")), theaterType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchResultBean target = (com.jz.jzdj.search.vm.SearchResultBean) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("book"), serialize(context, null, false, target.getBook(), bookType));
        jsonObject.add(convertFieldName("theater"), serialize(context, null, false, target.getTheater(), theaterType));
        return jsonObject;
    }


}
