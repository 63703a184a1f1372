/*
 * Maps AllRankListSubListCollectionBean to and from a JSON object. The object nests a list of
 * AllRankListCollectionBean entries under list, alongside four string members: leftIcon,
 * leftColor, rightIcon and rightColor. Each member goes through the inherited deserialize or
 * serialize helper with the declared type held in a field, so listType fixes the list element
 * type. Keys come from convertFieldName under LOWER_CASE_WITH_UNDERSCORES, so leftIcon is read and
 * written as left_icon.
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

public final class AllRankListSubListCollectionBean_AutoJsonAdapter extends JsonAdapterBase {
    /**
     * Built from List.class with AllRankListCollectionBean as its single type argument. The same
     * Type object is used for reading and writing, so both directions agree on the element bean.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{AllRankListCollectionBean.class});
    public final Type leftIconType = String.class;
    public final Type leftColorType = String.class;
    public final Type rightIconType = String.class;
    public final Type rightColorType = String.class;

    public AllRankListSubListCollectionBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListSubListCollectionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Input must be a JSON object, and any other element fails before the list is parsed.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // list is the only member whose last helper argument is true. Its result is cast to a
            // raw List, so the compiler does not check element types here.
            return new AllRankListSubListCollectionBean(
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
        AllRankListSubListCollectionBean instance = (AllRankListSubListCollectionBean) object;
        JsonObject jsonObject = new JsonObject();
        // The list is written with the same listType, which keeps the output readable by
        // deserialize above.
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, instance.getList(), listType));
        jsonObject.add(convertFieldName("leftIcon"), serialize(context, null, false, instance.getLeftIcon(), leftIconType));
        jsonObject.add(convertFieldName("leftColor"), serialize(context, null, false, instance.getLeftColor(), leftColorType));
        jsonObject.add(convertFieldName("rightIcon"), serialize(context, null, false, instance.getRightIcon(), rightIconType));
        jsonObject.add(convertFieldName("rightColor"), serialize(context, null, false, instance.getRightColor(), rightColorType));
        return jsonObject;
    }
}
