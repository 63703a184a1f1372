/*
 * Maps a SearchRankListBean to and from a JSON object with ten keys. These are an int id, eight
 * string keys from name through descIcon, and theaterParentInfo, which is a list of
 * SearchRankListTheaterBean entries. deserialize checks for a JSON object, resolves each key with
 * convertFieldName, converts it with the base class's deserialize and the matching Type field, and
 * passes the ten values positionally to the bean's constructor. serialize reads the same ten
 * getters and adds the results in the same order. The Type fields are assigned once in the
 * constructor and shared by both directions.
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
 * The type Search rank list bean auto json adapter.
 */
public final class SearchRankListBean_AutoJsonAdapter extends JsonAdapterBase {


    /**
     * int.class for a value later cast to Integer; id is the one key read with the trailing flag
     * true.
     */
    public final Type idType;

    public final Type nameType;

    public final Type titleImageType;

    public final Type borderColorType;

    public final Type topBackgroundImageType;

    public final Type backgroundColorType;

    public final Type descColorType;

    public final Type descBackgroundColorType;

    public final Type descIconType;

    /**
     * The only non-scalar field: a List type with SearchRankListTheaterBean elements, whose fields
     * SearchRankListTheaterBean_AutoJsonAdapter maps.
     */
    public final Type theaterParentInfoType;


    /**
     * The Search rank list bean json adapter.
     *
     * @param gson the gson
     */
    public SearchRankListBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchRankListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        idType = int.class;
        nameType = String.class;
        titleImageType = String.class;
        borderColorType = String.class;
        topBackgroundImageType = String.class;
        backgroundColorType = String.class;
        descColorType = String.class;
        descBackgroundColorType = String.class;
        descIconType = String.class;
        // Built through parameterizedType so the element class travels with the type; List.class
        // alone would lose it under erasure.
        theaterParentInfoType = parameterizedType(List.class, new Type[]{com.jz.jzdj.search.vm.SearchRankListTheaterBean.class});
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Rejects null, JsonNull, arrays and primitives with JsonSyntaxException before any field
        // is touched, so no partial bean is ever built.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // There are ten arguments, in the exact order of the bean's constructor. Adding or
        // reordering a field means editing this list, the Type fields and serialize together. For
        // each missing key, JsonObject.get yields null.
        com.jz.jzdj.search.vm.SearchRankListBean target = new com.jz.jzdj.search.vm.SearchRankListBean(
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("name")), nameType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("titleImage")), titleImageType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("borderColor")), borderColorType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("topBackgroundImage")), topBackgroundImageType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("backgroundColor")), backgroundColorType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("descColor")), descColorType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("descBackgroundColor")), descBackgroundColorType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("descIcon")), descIconType, false),
                (List<com.jz.jzdj.search.vm.SearchRankListTheaterBean>) deserialize(context, null, false, jsonObject.get(convertFieldName("theaterParentInfo")), theaterParentInfoType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A src that is not a SearchRankListBean throws ClassCastException, and a null src fails
        // at the first getter.
        com.jz.jzdj.search.vm.SearchRankListBean target = (com.jz.jzdj.search.vm.SearchRankListBean) src;
        JsonObject jsonObject = new JsonObject();
        // Keys are added in constructor order, and Gson's JsonObject keeps that order in the
        // output.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, target.getId(), idType));
        jsonObject.add(convertFieldName("name"), serialize(context, null, false, target.getName(), nameType));
        jsonObject.add(convertFieldName("titleImage"), serialize(context, null, false, target.getTitleImage(), titleImageType));
        jsonObject.add(convertFieldName("borderColor"), serialize(context, null, false, target.getBorderColor(), borderColorType));
        jsonObject.add(convertFieldName("topBackgroundImage"), serialize(context, null, false, target.getTopBackgroundImage(), topBackgroundImageType));
        jsonObject.add(convertFieldName("backgroundColor"), serialize(context, null, false, target.getBackgroundColor(), backgroundColorType));
        jsonObject.add(convertFieldName("descColor"), serialize(context, null, false, target.getDescColor(), descColorType));
        jsonObject.add(convertFieldName("descBackgroundColor"), serialize(context, null, false, target.getDescBackgroundColor(), descBackgroundColorType));
        jsonObject.add(convertFieldName("descIcon"), serialize(context, null, false, target.getDescIcon(), descIconType));
        // The nested list goes through theaterParentInfoType, so its entries are handled with
        // SearchRankListTheaterBean as their declared element type.
        jsonObject.add(convertFieldName("theaterParentInfo"), serialize(context, null, false, target.getTheaterParentInfo(), theaterParentInfoType));
        return jsonObject;
    }


}
