/*
 * Maps a SearchForecastBean to and from a JSON object keyed id, type, typeText and title, with id
 * typed as int and the rest as strings. deserialize fetches each key through convertFieldName,
 * converts it with the base class's deserialize and the matching Type field, and feeds the results
 * to the bean's constructor. serialize walks the getters in the same key order. Both directions
 * share the Type fields, which are fixed once in the constructor.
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
 * The type Search forecast bean auto json adapter.
 */
public final class SearchForecastBean_AutoJsonAdapter extends JsonAdapterBase {


    /**
     * Declared as primitive int.class, yet the value read back is cast to Integer, since an Object
     * return can only carry the boxed form.
     */
    public final Type idType;

    public final Type typeType;

    public final Type typeTextType;

    public final Type titleType;


    /**
     * The Search forecast bean json adapter.
     *
     * @param gson the gson
     */
    public SearchForecastBean_AutoJsonAdapter(Gson gson) {
        // Gson's LOWER_CASE_WITH_UNDERSCORES policy maps a camelCase name like typeText to
        // type_text; the keys below always go through convertFieldName rather than being used as
        // literal strings.
        super(gson, SearchForecastBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        idType = int.class;
        typeType = String.class;
        typeTextType = String.class;
        titleType = String.class;
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Java null, JsonNull, arrays and primitives all fail this test, so only an object reaches
        // the lookups.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // Java evaluates these arguments left to right, and they must match the order of the
        // constructor's parameters. The trailing true is passed for id only. An absent key makes
        // JsonObject.get return null.
        com.jz.jzdj.search.vm.SearchForecastBean target = new com.jz.jzdj.search.vm.SearchForecastBean(
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("type")), typeType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("typeText")), typeTextType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchForecastBean target = (com.jz.jzdj.search.vm.SearchForecastBean) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, target.getId(), idType));
        jsonObject.add(convertFieldName("type"), serialize(context, null, false, target.getType(), typeType));
        jsonObject.add(convertFieldName("typeText"), serialize(context, null, false, target.getTypeText(), typeTextType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, target.getTitle(), titleType));
        return jsonObject;
    }


}
