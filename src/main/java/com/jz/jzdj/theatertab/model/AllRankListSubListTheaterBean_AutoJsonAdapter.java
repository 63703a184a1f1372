/*
 * Maps AllRankListSubListTheaterBean to and from a JSON object holding a list of
 * AllRankListTheaterBean entries plus the strings leftIcon, leftColor, rightIcon and rightColor.
 * Deserialization rejects any non-object input, then builds the bean in one constructor call, with
 * each argument coming from the inherited deserialize helper. Serialization reads the getters in
 * the same order and adds one key per member. Key names pass through convertFieldName under
 * LOWER_CASE_WITH_UNDERSCORES, so rightColor becomes right_color.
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

public final class AllRankListSubListTheaterBean_AutoJsonAdapter extends JsonAdapterBase {
    /**
     * Parameterized with AllRankListTheaterBean, so list elements are read and written with that
     * bean's mapping. Changing the type argument changes which bean every entry becomes.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{AllRankListTheaterBean.class});
    public final Type leftIconType = String.class;
    public final Type leftColorType = String.class;
    public final Type rightIconType = String.class;
    public final Type rightColorType = String.class;

    public AllRankListSubListTheaterBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListSubListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Null and non-object elements are rejected with JsonSyntaxException before any member is
        // read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // Arguments are evaluated left to right, so an exception while reading list stops the
            // four string members from being read at all. Only list passes true as the last helper
            // argument.
            return new AllRankListSubListTheaterBean(
                    (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, true),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftIcon")), leftIconType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftColor")), leftColorType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightIcon")), rightIconType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightColor")), rightColorType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        AllRankListSubListTheaterBean instance = (AllRankListSubListTheaterBean) object;
        JsonObject jsonObject = new JsonObject();
        // Key order in the output follows these add calls, since JsonObject keeps insertion order.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, instance.getList(), listType));
        jsonObject.add(convertFieldName("leftIcon"), serialize(context, null, false, instance.getLeftIcon(), leftIconType));
        jsonObject.add(convertFieldName("leftColor"), serialize(context, null, false, instance.getLeftColor(), leftColorType));
        jsonObject.add(convertFieldName("rightIcon"), serialize(context, null, false, instance.getRightIcon(), rightIconType));
        jsonObject.add(convertFieldName("rightColor"), serialize(context, null, false, instance.getRightColor(), rightColorType));
        return jsonObject;
    }
}
