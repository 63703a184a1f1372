/*
 * Converts AllRankListClassBean to and from a JSON object with three members: secondId, secondName
 * and isDefaultSelection. Each member goes through the deserialize and serialize helpers inherited
 * from JsonAdapterBase. Both directions look up keys through convertFieldName, so reading and
 * writing use the same names. Under Gson's LOWER_CASE_WITH_UNDERSCORES policy, which is given to
 * the base here, secondId becomes second_id.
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

public final class AllRankListClassBean_AutoJsonAdapter extends JsonAdapterBase {
    /**
     * These declared types are handed to the helpers for each member. The int and boolean ones are
     * primitive classes, and only those two members pass true as the last deserialize argument.
     */
    public final Type secondIdType = int.class;
    public final Type secondNameType = String.class;
    public final Type isDefaultSelectionType = boolean.class;

    public AllRankListClassBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListClassBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything but a JsonObject, including a null reference, is rejected before any member is
        // read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // Arguments are evaluated left to right, so members are read in constructor order. If
            // the helper yields null for secondId or isDefaultSelection, the intValue or
            // booleanValue call throws NullPointerException.
            return new AllRankListClassBean(
                    ((Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("secondId")), secondIdType, true)).intValue(),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("secondName")), secondNameType, false),
                    ((Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isDefaultSelection")), isDefaultSelectionType, true)).booleanValue()
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        AllRankListClassBean instance = (AllRankListClassBean) object;
        JsonObject jsonObject = new JsonObject();
        // Keys are added in the same order they are read, and JsonObject keeps insertion order in
        // its output.
        jsonObject.add(convertFieldName("secondId"), serialize(context, null, false, instance.getSecondId(), secondIdType));
        jsonObject.add(convertFieldName("secondName"), serialize(context, null, false, instance.getSecondName(), secondNameType));
        jsonObject.add(convertFieldName("isDefaultSelection"), serialize(context, null, false, instance.isDefaultSelection(), isDefaultSelectionType));
        return jsonObject;
    }
}
