/*
 * Maps a SearchRankListTheaterBean to and from a JSON object with five keys: theaterParentId as
 * int, title, coverUrl and numDesc as strings, and classTwo as a list of SearchTheaterClass.
 * deserialize verifies that the input is a JSON object, converts each key with the base class's
 * deserialize and its stored Type, and calls the bean's constructor with the values in declaration
 * order. serialize mirrors this from the getters. Entries of this type sit inside the
 * theaterParentInfo list that SearchRankListBean_AutoJsonAdapter handles.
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
 * The type Search rank list theater bean auto json adapter.
 */
public final class SearchRankListTheaterBean_AutoJsonAdapter extends JsonAdapterBase {


    /**
     * Primitive int.class, read back as Integer; this key is the one deserialized with the
     * trailing flag true.
     */
    public final Type theaterParentIdType;

    public final Type titleType;

    public final Type coverUrlType;

    /**
     * A List type carrying SearchTheaterClass as its element class, built once in the constructor
     * through parameterizedType.
     */
    public final Type classTwoType;

    public final Type numDescType;


    /**
     * The Search rank list theater bean json adapter.
     *
     * @param gson the gson
     */
    public SearchRankListTheaterBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchRankListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        theaterParentIdType = int.class;
        titleType = String.class;
        coverUrlType = String.class;
        classTwoType = parameterizedType(List.class, new Type[]{com.jz.jzdj.search.vm.SearchTheaterClass.class});
        numDescType = String.class;
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // Argument order is theaterParentId, title, coverUrl, classTwo, numDesc, matching the
        // bean's constructor. The unchecked List cast does not verify element types, and a missing
        // key arrives as null from JsonObject.get.
        com.jz.jzdj.search.vm.SearchRankListTheaterBean target = new com.jz.jzdj.search.vm.SearchRankListTheaterBean(
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("theaterParentId")), theaterParentIdType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlType, false),
                (List<com.jz.jzdj.search.vm.SearchTheaterClass>) deserialize(context, null, false, jsonObject.get(convertFieldName("classTwo")), classTwoType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("numDesc")), numDescType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast fails with ClassCastException for any other src type; typeOfSrc plays no part.
        com.jz.jzdj.search.vm.SearchRankListTheaterBean target = (com.jz.jzdj.search.vm.SearchRankListTheaterBean) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("theaterParentId"), serialize(context, null, false, target.getTheaterParentId(), theaterParentIdType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, target.getTitle(), titleType));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, target.getCoverUrl(), coverUrlType));
        jsonObject.add(convertFieldName("classTwo"), serialize(context, null, false, target.getClassTwo(), classTwoType));
        jsonObject.add(convertFieldName("numDesc"), serialize(context, null, false, target.getNumDesc(), numDescType));
        return jsonObject;
    }


}
