/*
 * Maps MemberPromotionBean to and from a JSON object with a single member, vipGoodsBanner, which
 * holds a nested VipGoodsBanner. The nested value is read and written through the inherited
 * helpers with VipGoodsBanner as its declared type. Its key goes through convertFieldName under
 * LOWER_CASE_WITH_UNDERSCORES, becoming vip_goods_banner.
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

public final class MemberPromotionBean_AutoJsonAdapter extends JsonAdapterBase {
    public final Type vipGoodsBannerType = VipGoodsBanner.class;

    public MemberPromotionBean_AutoJsonAdapter(Gson gson) {
        super(gson, MemberPromotionBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Non-object input, null included, fails here with JsonSyntaxException.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // The sole member passes false as the last helper argument and is cast to
            // VipGoodsBanner.
            return new MemberPromotionBean(
                    (VipGoodsBanner) deserialize(context, null, false, jsonObject.get(convertFieldName("vipGoodsBanner")), vipGoodsBannerType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        MemberPromotionBean instance = (MemberPromotionBean) object;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("vipGoodsBanner"), serialize(context, null, false, instance.getVipGoodsBanner(), vipGoodsBannerType));
        return jsonObject;
    }
}
