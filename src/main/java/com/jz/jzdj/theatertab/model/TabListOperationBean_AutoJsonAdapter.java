/*
 * Maps TabListOperationBean to and from a JSON object with three members: the integer id and the
 * strings image and jumpLinks. Each member is read and written through the inherited helpers using
 * the types held in fields. Keys go through convertFieldName under LOWER_CASE_WITH_UNDERSCORES, so
 * jumpLinks becomes jump_links.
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

public final class TabListOperationBean_AutoJsonAdapter extends JsonAdapterBase {
    /**
     * idType is the primitive int class, and id is the only member whose deserialize call passes
     * true as the last argument.
     */
    public final Type idType = int.class;
    public final Type imageType = String.class;
    public final Type jumpLinksType = String.class;

    public TabListOperationBean_AutoJsonAdapter(Gson gson) {
        super(gson, TabListOperationBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything other than a JsonObject, including null, fails here with JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // id is cast to Integer and handed to the constructor without an explicit intValue
            // call.
            return new TabListOperationBean(
                    (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("image")), imageType, false),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("jumpLinks")), jumpLinksType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        // The cast throws ClassCastException for any other type, and a null object fails at getId.
        TabListOperationBean instance = (TabListOperationBean) object;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, instance.getId(), idType));
        jsonObject.add(convertFieldName("image"), serialize(context, null, false, instance.getImage(), imageType));
        jsonObject.add(convertFieldName("jumpLinks"), serialize(context, null, false, instance.getJumpLinks(), jumpLinksType));
        return jsonObject;
    }
}
