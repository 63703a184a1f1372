/*
 * Maps AllRankListTabBean to and from a JSON object with eight members: id, name,
 * isDefaultSelection, kind, kindType, topBackgroundImage, generalClass and ruleDetailDesc.
 * Deserialization reads each member with the inherited deserialize helper and unboxes the four
 * primitive ones before handing everything to the constructor. Serialization calls the matching
 * getters and adds one key per member. Keys go through convertFieldName under
 * LOWER_CASE_WITH_UNDERSCORES, so topBackgroundImage is stored as top_background_image and
 * kindType as kind_type.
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

public final class AllRankListTabBean_AutoJsonAdapter extends JsonAdapterBase {
    public final Type idType = int.class;
    public final Type nameType = String.class;
    public final Type isDefaultSelectionType = boolean.class;
    /**
     * kindType and kindTypeType are chained aliases of idType, so all three hold int.class.
     * Assigning another class to idType would also change the type used for kind and kindType.
     */
    public final Type kindType = idType;
    public final Type kindTypeType = kindType;
    public final Type topBackgroundImageType = String.class;
    /**
     * Built from List.class with AllRankListClassBean as its type argument, so each generalClass
     * entry is handled by that bean's mapping.
     */
    public final Type generalClassType = parameterizedType(List.class, new Type[]{AllRankListClassBean.class});
    public final Type ruleDetailDescType = String.class;

    public AllRankListTabBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListTabBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Any element that is not a JsonObject, null included, ends here with JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // The last helper argument is true for id, isDefaultSelection, kind and kindType, and
            // false for the strings and generalClass. If the helper returns null for any of those
            // four, the intValue or booleanValue call throws NullPointerException before the
            // constructor runs.
            return new AllRankListTabBean(
                    ((Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true)).intValue(),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("name")), nameType, false),
                    ((Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("isDefaultSelection")), isDefaultSelectionType, true)).booleanValue(),
                    ((Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("kind")), kindType, true)).intValue(),
                    ((Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("kindType")), kindTypeType, true)).intValue(),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("topBackgroundImage")), topBackgroundImageType, false),
                    (List) deserialize(context, null, false, jsonObject.get(convertFieldName("generalClass")), generalClassType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("ruleDetailDesc")), ruleDetailDescType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        AllRankListTabBean instance = (AllRankListTabBean) object;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, instance.getId(), idType));
        jsonObject.add(convertFieldName("name"), serialize(context, null, false, instance.getName(), nameType));
        jsonObject.add(convertFieldName("isDefaultSelection"), serialize(context, null, false, instance.isDefaultSelection(), isDefaultSelectionType));
        jsonObject.add(convertFieldName("kind"), serialize(context, null, false, instance.getKind(), kindType));
        // The kindType member is written under its own converted key with kindTypeType, which is
        // the same int.class used for kind.
        jsonObject.add(convertFieldName("kindType"), serialize(context, null, false, instance.getKindType(), kindTypeType));
        jsonObject.add(convertFieldName("topBackgroundImage"), serialize(context, null, false, instance.getTopBackgroundImage(), topBackgroundImageType));
        jsonObject.add(convertFieldName("generalClass"), serialize(context, null, false, instance.getGeneralClass(), generalClassType));
        jsonObject.add(convertFieldName("ruleDetailDesc"), serialize(context, null, false, instance.getRuleDetailDesc(), ruleDetailDescType));
        return jsonObject;
    }
}
