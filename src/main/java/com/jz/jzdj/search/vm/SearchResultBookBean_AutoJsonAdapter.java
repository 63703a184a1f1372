/*
 * Maps a SearchResultBookBean to and from a JSON object with six keys: id as int, and cBid,
 * authorName, coverUrl, title and intro as strings. deserialize rejects non-object input, converts
 * each key with the base class's deserialize and its stored Type, and hands the values to the
 * bean's constructor in that order. serialize adds the same keys from the getters in the same
 * order. The Type fields are set once and serve both directions.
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
 * The type Search result book bean auto json adapter.
 */
public final class SearchResultBookBean_AutoJsonAdapter extends JsonAdapterBase {


    public final Type idType;

    /**
     * Under Gson's LOWER_CASE_WITH_UNDERSCORES policy, the name cBid becomes c_bid, because the
     * capital B gains an underscore before it and is lowered.
     */
    public final Type cBidType;

    public final Type authorNameType;

    public final Type coverUrlType;

    public final Type titleType;

    public final Type introType;


    /**
     * The Search result book bean json adapter.
     *
     * @param gson the gson
     */
    public SearchResultBookBean_AutoJsonAdapter(Gson gson) {
        super(gson, SearchResultBookBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        idType = int.class;
        cBidType = String.class;
        authorNameType = String.class;
        coverUrlType = String.class;
        titleType = String.class;
        introType = String.class;
    }


    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Only a JsonObject passes; JsonNull or an array raises JsonSyntaxException before the
        // constructor runs.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        // Six arguments in constructor order, with id alone read with the trailing flag true. The
        // Integer and String casts throw ClassCastException if the base class returns another
        // type.
        com.jz.jzdj.search.vm.SearchResultBookBean target = new com.jz.jzdj.search.vm.SearchResultBookBean(
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("cBid")), cBidType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("authorName")), authorNameType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, false),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("intro")), introType, false)
        );
        return target;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        com.jz.jzdj.search.vm.SearchResultBookBean target = (com.jz.jzdj.search.vm.SearchResultBookBean) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, target.getId(), idType));
        // Uses getCBid to match the cBid key read in deserialize.
        jsonObject.add(convertFieldName("cBid"), serialize(context, null, false, target.getCBid(), cBidType));
        jsonObject.add(convertFieldName("authorName"), serialize(context, null, false, target.getAuthorName(), authorNameType));
        jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, target.getCoverUrl(), coverUrlType));
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, target.getTitle(), titleType));
        jsonObject.add(convertFieldName("intro"), serialize(context, null, false, target.getIntro(), introType));
        return jsonObject;
    }


}
