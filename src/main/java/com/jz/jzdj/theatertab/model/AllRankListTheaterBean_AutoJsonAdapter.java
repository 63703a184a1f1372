/*
 * Maps AllRankListTheaterBean to and from a JSON object with seven members: the integer id, theme
 * as a list of strings, and the strings title, coverUrl, descrip, leftDesc and rightDesc.
 * Deserialization rejects non-object input, then reads the members in constructor order through
 * the inherited deserialize helper. Serialization writes them back in the same order through the
 * serialize helper. Keys pass through convertFieldName under LOWER_CASE_WITH_UNDERSCORES, so
 * coverUrl becomes cover_url, while single-word keys such as theme stay unchanged.
 */
package com.jz.jzdj.theatertab.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import json.adapter.JsonAdapterBase;

import java.lang.reflect.Type;
import java.util.List;

public final class AllRankListTheaterBean_AutoJsonAdapter extends JsonAdapterBase {
    public final Type idType = int.class;
    public final Type titleType = String.class;
    public final Type coverUrlType = String.class;
    public final Type descripType = String.class;
    /**
     * Built from List.class with String as its type argument, so theme is handled as a list of
     * strings rather than a single string.
     */
    public final Type themeType = parameterizedType(List.class, new Type[]{String.class});
    public final Type leftDescType = String.class;
    public final Type rightDescType = String.class;

    public AllRankListTheaterBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Any element but a JsonObject, null included, fails here with JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // Only id passes true as the last helper argument. It is cast to Integer and passed on
            // without an explicit intValue call, and theme arrives as a raw List.
            return new AllRankListTheaterBean(
                    (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("descrip")), descripType, false),
                    (List) deserialize(context, null, false, jsonObject.get(convertFieldName("theme")), themeType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftDesc")), leftDescType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightDesc")), rightDescType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        AllRankListTheaterBean instance = (AllRankListTheaterBean) object;
        JsonObject jsonObject = new JsonObject();
        // The serialize calls mirror the read order, and JsonObject keeps keys in insertion order,
        // so id comes first in the output.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, instance.getId(), idType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, instance.getTitle(), titleType));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, instance.getCoverUrl(), coverUrlType));
        jsonObject.add(convertFieldName("descrip"), serialize(context, null, false, instance.getDescrip(), descripType));
        jsonObject.add(convertFieldName("theme"), serialize(context, null, false, instance.getTheme(), themeType));
        jsonObject.add(convertFieldName("leftDesc"), serialize(context, null, false, instance.getLeftDesc(), leftDescType));
        jsonObject.add(convertFieldName("rightDesc"), serialize(context, null, false, instance.getRightDesc(), rightDescType));
        return jsonObject;
    }
}
