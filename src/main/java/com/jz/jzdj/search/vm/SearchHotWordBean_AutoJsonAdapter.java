/*
 * Maps a SearchHotWordBean to and from a JSON object with four string keys: title, image,
 * fontColor and bgColor. deserialize rejects anything but a JSON object, reads each key through
 * convertFieldName and the base class's deserialize, and passes the values to the bean's
 * constructor in that order. serialize emits the same keys from the getters. The Type fields are
 * set once and shared by both directions.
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
 * The type Search hot word bean auto json adapter.
 */
public final class SearchHotWordBean_AutoJsonAdapter extends JsonAdapterBase {


    /**
     * Every field here is String.class; title differs only in the flag it gets when read.
     */
    public final Type titleType;

    public final Type imageType;

    public final Type fontColorType;

    public final Type bgColorType;


    /**
     * The Search hot word bean json adapter.
     *
     * @param gson the gson
     */
    public SearchHotWordBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchHotWordBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        titleType = String.class;
        imageType = String.class;
        fontColorType = String.class;
        bgColorType = String.class;
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // Constructor argument order must stay title, image, fontColor, bgColor. Title is the only
        // one read with the trailing flag true. Missing keys reach the base class as null from
        // JsonObject.get.
        com.jz.jzdj.search.vm.SearchHotWordBean target = new com.jz.jzdj.search.vm.SearchHotWordBean(
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("image")), imageType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("fontColor")), fontColorType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("bgColor")), bgColorType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // src must be a SearchHotWordBean, or this cast throws ClassCastException; typeOfSrc is
        // not consulted.
        com.jz.jzdj.search.vm.SearchHotWordBean target = (com.jz.jzdj.search.vm.SearchHotWordBean) src;
        // Gson's JsonObject keeps insertion order, so the written keys follow the order of the add
        // calls below.
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, target.getTitle(), titleType));
        jsonObject.add(convertFieldName("image"), serialize(context, null, false, target.getImage(), imageType));
        jsonObject.add(convertFieldName("fontColor"), serialize(context, null, false, target.getFontColor(), fontColorType));
        jsonObject.add(convertFieldName("bgColor"), serialize(context, null, false, target.getBgColor(), bgColorType));
        return jsonObject;
    }


}
