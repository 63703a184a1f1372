/*
 * Maps AllRankListTabsConfigBean to and from a JSON object holding a list of AllRankListTabBean
 * entries and the string rankRuleDesc. Both members pass through the inherited helpers with types
 * kept in fields. Keys go through convertFieldName under LOWER_CASE_WITH_UNDERSCORES, so
 * rankRuleDesc becomes rank_rule_desc.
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

public final class AllRankListTabsConfigBean_AutoJsonAdapter extends JsonAdapterBase {
    /**
     * Parameterized with AllRankListTabBean, so each list entry is read and written with that
     * bean's mapping.
     */
    public final Type listType = parameterizedType(List.class, new Type[]{AllRankListTabBean.class});
    public final Type rankRuleDescType = String.class;

    public AllRankListTabsConfigBean_AutoJsonAdapter(Gson gson) {
        super(gson, AllRankListTabsConfigBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Non-object input, including null, fails here before either member is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        } else {
            JsonObject jsonObject = (JsonObject) json;
            // list passes true as the last helper argument and rankRuleDesc passes false. list is
            // cast to a raw List.
            return new AllRankListTabsConfigBean(
                    (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, true),
                    (String) deserialize(context, null, false, jsonObject.get(convertFieldName("rankRuleDesc")), rankRuleDescType, false)
            );
        }
    }

    @Override
    public JsonElement serialize(Object object, Type typeOfT, JsonSerializationContext context) {
        AllRankListTabsConfigBean instance = (AllRankListTabsConfigBean) object;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("list"), serialize(context, null, false, instance.getList(), listType));
        jsonObject.add(convertFieldName("rankRuleDesc"), serialize(context, null, false, instance.getRankRuleDesc(), rankRuleDescType));
        return jsonObject;
    }
}
