/*
 * Maps AllRankListCollectionBean to and from a JSON object with five members: the integer setId
 * and the strings title, coverUrl, leftDesc and rightDesc. Deserialization checks the input shape,
 * then reads each member through the inherited deserialize helper using its declared type.
 * Serialization writes the same members back with the inherited serialize helper. Both sides
 * resolve keys through convertFieldName under LOWER_CASE_WITH_UNDERSCORES, so coverUrl maps to
 * cover_url.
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

public final class AllRankListCollectionBean_AutoJsonAdapter extends JsonAdapterBase {
    /**
     * setIdType is the primitive int class, and setId is the only member whose deserialize call
     * passes true as the last argument.
     */
    public final Type setIdType = int.class;
    public final Type titleType = String.class;
    public final Type coverUrlType = String.class;
    public final Type leftDescType = String.class;
    public final Type rightDescType = String.class;

    public AllRankListCollectionBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListCollectionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A JsonArray, a JsonPrimitive, a JsonNull or a null reference all fail here with
        // JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // jsonObject.get returns null for an absent key, and that null is what the helper
            // receives. setId is cast to Integer and passed on without an explicit intValue call.
            return new AllRankListCollectionBean(
                    (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("setId")), setIdType, true),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("leftDesc")), leftDescType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rightDesc")), rightDescType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        // The cast throws ClassCastException when handed any other type, and a null object fails
        // at the first getter.
        AllRankListCollectionBean instance = (AllRankListCollectionBean) object;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("setId"), serialize(context, null, false, instance.getSetId(), setIdType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, instance.getTitle(), titleType));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, instance.getCoverUrl(), coverUrlType));
        jsonObject.add(convertFieldName("leftDesc"), serialize(context, null, false, instance.getLeftDesc(), leftDescType));
        jsonObject.add(convertFieldName("rightDesc"), serialize(context, null, false, instance.getRightDesc(), rightDescType));
        return jsonObject;
    }
}
