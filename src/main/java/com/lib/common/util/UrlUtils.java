/*
 * Static helpers that take URL strings apart with android.net.Uri and plain string splitting, and
 * put them back together. Parsing methods turn the query, and any "?key=value" tail inside the
 * fragment, into maps or Bundle entries. The methods that read both parts add the fragment keys
 * after the query keys, so the fragment wins on a clash. Building methods all go through
 * assembleUrl, which joins scheme, host, path, a query from mapToQueryString and a fragment. That
 * makes rebuildUrlWithParams a parse, merge and reassemble round trip. No state is kept between
 * calls.
 */
package com.lib.common.util;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
    /**
     * Returns the text after the last '?', or null when there is none; url must not be null.
     * Because String.split drops trailing empty pieces, "p?a=1?b=2" gives "b=2" while "p?" gives
     * null.
     */
    public static String getLastQueryPart(String url) {
        url = url.trim();
        String[] arr = url.split("[?]");
        String queryString = null;

        if(url.length() > 1 && arr.length > 1) {
            // Each pass overwrites queryString, so only the last piece survives and earlier '?'
            // sections are discarded.
            for(int i = 1; i < arr.length; i++) {
                queryString = arr[i];
            }
        }
        return queryString;
    }
    public static String rebuildUrlWithParams(String url, SimpleArrayMap<String, String> newKeyValues) {
        if(TextUtils.isEmpty(url)) {
            return null;
        }

        // Values come back already percent-decoded by Uri, and mapToQueryString writes them back
        // without encoding.
        ArrayMap<String, String> params = parseQueryAndFragment(url);

        if(CollectionUtils.isEmpty(params)) {
            params = new ArrayMap<String,String>();
        }

        if(!CollectionUtils.isEmpty(newKeyValues)) {
            params.putAll(newKeyValues);
        }

        // Only the fragment's path part is kept, because its own '?' parameters already sit in
        // params.
        String fagment = getFragmentPath(url);
        Uri uri = Uri.parse(url);
        url = UrlUtils.assembleUrl(uri.getScheme(), uri.getHost(), uri.getPath(), params, fagment);
        return url;
    }

    /**
     * Percent-encodes everything after the first '?' as one string, separators included, so
     * "x?a=1&b=2" becomes "x?a%3D1%26b%3D2". Decoding first keeps existing escapes from being
     * encoded twice, so "%20" ends up as "+". A '?' at index 0, or no '?' at all, leaves the url
     * unchanged.
     */
    public static String encodeQueryValues(String url) {
        if (TextUtils.isEmpty(url))
            return url;

        int start = url.indexOf("?");
        if (start > 0) {
            String s1 = url.substring(0, start);
            String s2 = url.substring(start + 1);
            // Malformed escapes such as a lone '%' make decode throw; the url is then returned as
            // it was.
            try {
                s2 = URLEncoder.encode(URLDecoder.decode(s2, "utf-8"), "utf-8");
                url = s1 + "?" + s2;
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    /**
     * Keeps only the scheme and host of url and takes everything else from the arguments. path
     * should start with '/', since assembleUrl appends it straight after the host.
     */
    public static String buildUrlWithPath(String url, String path, ArrayMap<String, String> params, String fragment) {
        if(TextUtils.isEmpty(url)) {
            return null;
        }

        Uri uri = Uri.parse(url);
        return UrlUtils.assembleUrl(uri.getScheme(), uri.getHost(), path, params, fragment);
    }

    public static String buildUrl(String protocol, String host, String thatPath, ArrayMap<String, String> params, String fragment) {
        return UrlUtils.assembleUrl(protocol, host, thatPath, params, fragment);
    }

    public static ArrayMap<String, String> parseUriParams(String url) {
        return parseUriParamsWithDecode(url, false);
    }

    /**
     * Works on the raw encoded query and fragment, so '&' and '=' are split before any decoding
     * and an escaped "%26" inside a value stays in that value. decode controls whether values, not
     * keys, are URL-decoded afterwards. Fragment parameters are added second and replace query
     * ones with the same key. Never returns null.
     */
    public static ArrayMap<String, String> parseUriParamsWithDecode(String url, boolean decode) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                SimpleArrayMap<String, String> queryInParams = parseQueryParams(uri.getEncodedQuery(), decode);
                if (queryInParams != null) {
                    params.putAll(queryInParams);
                }

                SimpleArrayMap<String, String> fragmentInParams = parseFragmentParams(uri.getEncodedFragment(), decode);
                if (fragmentInParams != null) {
                    params.putAll(fragmentInParams);
                }
            }
        }
        return params;
    }

    public static String getEncodedPath(String url) {
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                return uri.getEncodedPath();
            }
        }
        return null;
    }

    public static String getFragmentPath(String url) {
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                String path = uri.getFragment();
                path = UrlUtils.stripQuery(path);
                if(!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        }

        return null;
    }

    public static String getHost(String url) {
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                return uri.getHost();
            }
        }
        return null;
    }

    /**
     * Reads parameters from a fragment of the form "path?k=v". Only the piece between the first
     * and second '?' is parsed, so "f?a=1?b=2" yields just {a:1}. Returns null when the fragment
     * has no '?' tail.
     */
    public static SimpleArrayMap<String, String> parseFragmentParams(String fragmentPart, boolean decode) {
        if(TextUtils.isEmpty(fragmentPart)) {
            return null;
        }
        String fragment = fragmentPart;
        String params[] = fragment.split("\\?");
        if(params != null && params.length > 0 && params.length > 1) {
            return parseQueryParams(params[1], decode);
        }
        return null;
    }

    /**
     * Bundle counterpart of parseFragmentParams, with the same rule that only the text between the
     * first and second '?' is read.
     */
    public static void putFragmentParams(Bundle bundle, String fragmentPart, boolean decode) {
        if(TextUtils.isEmpty(fragmentPart)) {
            return;
        }
        String fragment = fragmentPart;
        String params[] = fragment.split("\\?");
        if(params.length > 0 && params.length > 1) {
            if(bundle == null) {
                bundle = new Bundle();
            }
            putQueryParams(bundle, params[1], decode);
        }
    }

    /**
     * Unlike parseUriParamsWithDecode, this uses Uri's decoded query and fragment, so splitting on
     * '&' and '=' happens after decoding. Values are not decoded a second time.
     */
    public static ArrayMap<String, String> parseQueryAndFragment(String url) {
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                SimpleArrayMap<String, String> queryInParams = parseQueryParams(uri.getQuery(), false);
                if (queryInParams != null) {
                    params.putAll(queryInParams);
                }

                SimpleArrayMap<String, String> fragmentInParams = parseFragmentParams(uri.getFragment(), false);
                if (fragmentInParams != null) {
                    params.putAll(fragmentInParams);
                }
            }
        }
        return params;
    }

    public static String getPath(String url) {
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                return uri.getPath();
            }
        }
        return null;
    }

    public static String getScheme(String url) {
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                return uri.getScheme();
            }
        }
        return null;
    }

    /**
     * Query entries are written first and fragment entries second, so the fragment value wins for
     * a repeated key.
     */
    public static void putAllParams(Bundle bundle, String url, boolean decode) {
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                UrlUtils.putQueryParams(bundle, uri.getEncodedQuery(), decode);
                UrlUtils.putFragmentParams(bundle, uri.getEncodedFragment(), decode);
            }
        }
    }

    /**
     * Joins pairs as key=value separated by '&', without encoding. Pairs with an empty key or
     * value are dropped, and a null or empty map gives "" rather than null.
     */
    public static String mapToQueryString(SimpleArrayMap<String, String> keyValuePairs){
        StringBuilder sb = new StringBuilder();
        if(keyValuePairs != null && keyValuePairs.size() > 0) {
            int size = keyValuePairs.size();
            for(int i = 0; i < size; i++) {
                String key = keyValuePairs.keyAt(i);
                String value = keyValuePairs.valueAt(i);
                if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    sb.append(key).append("=").append(value).append("&");
                }
            }
        }
        String query = sb.toString();
        // Every kept pair appends a trailing '&', so at most one needs removing.
        if(query.endsWith("&")) {
            query = query.substring(0, query.length()-1);
        }
        return query;
    }

    /**
     * Each part is added only when non-empty. "://" goes with the scheme, so a missing scheme
     * yields a url starting directly with the host. path is appended with no separator.
     */
    public static String assembleUrl(String scheme, String host, String path, ArrayMap<String, String> queryParams, String fragmentPath){
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(scheme)) {
            sb.append(scheme).append("://");
        }
        if(!TextUtils.isEmpty(host)) {
            sb.append(host);
        }
        if(!TextUtils.isEmpty(path)) {
            sb.append(path);
        }

        String queryString = mapToQueryString(queryParams);
        if(!TextUtils.isEmpty(queryString)) {
            sb.append("?").append(queryString);
        }
        if(!TextUtils.isEmpty(fragmentPath)) {
            sb.append("#").append(fragmentPath);
        }
        return sb.toString();
    }

    /**
     * Returns the text before the first '?': "page?id=1" gives "page", and "?id=1" gives ""
     * because split keeps a leading empty piece. Null or empty input gives null.
     */
    public static String stripQuery(String url) {
        if(TextUtils.isEmpty(url)) {
            return null;
        }
        if(!url.contains("?")) {
            return url;
        }
        String urls[] = url.split("\\?");
        if(urls != null && urls.length > 0) {
            return urls[0];
        }
        return null;
    }

    /**
     * Each '&' piece must split into exactly two parts on '='. "a=b=c", "a=" (split drops the
     * trailing empty part) and "a" are all skipped. With decode, a value that fails to decode
     * skips only that pair.
     */
    public static void putQueryParams(Bundle bundle, String queryPart, boolean decode) {
        if(!TextUtils.isEmpty(queryPart)) {
            String[] params = queryPart.split("&");
            if(!CollectionUtils.isEmpty(params)) {
                if(bundle == null) {
                    bundle = new Bundle();
                }
                for(int i = 0; i < params.length; i++) {
                    String param = params[i];
                    String[] splits = param.split("=");
                    if(!CollectionUtils.isEmpty(splits) && splits.length == 2) {
                        if(decode) {
                            try {
                                bundle.putString(splits[0], URLDecoder.decode(splits[1], "utf-8"));
                            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        } else {
                            bundle.putString(splits[0], splits[1]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pair rules as putQueryParams, but the result goes into an ArrayMap, and later
     * duplicates overwrite earlier ones. Returns null for an empty queryPart, otherwise a map that
     * may be empty.
     */
    public static SimpleArrayMap<String, String> parseQueryParams(String queryPart, boolean decode) {
        SimpleArrayMap<String, String> params = new ArrayMap<String, String>();
        if(!TextUtils.isEmpty(queryPart)) {
            String[] querys = queryPart.split("&");
            if(!CollectionUtils.isEmpty(querys)) {
                for(int i = 0; i < querys.length; i++) {
                    String query = querys[i];
                    String[] pair = query.split("=");
                    if(!CollectionUtils.isEmpty(pair) && pair.length == 2) {
                        if(decode) {
                            try {
                                params.put(pair[0], URLDecoder.decode(pair[1], "utf-8"));
                            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        } else {
                            params.put(pair[0], pair[1]);
                        }
                    }
                }
            } else {
                return null;
            }
        } else {
            return null;
        }

        return params;
    }

    /**
     * Rewrites every "key=..." run up to the next '&' anywhere in the url. key is used as a
     * regular expression and newValue as a replacement string, so regex metacharacters in key and
     * '$' or '\' in newValue are interpreted rather than copied.
     */
    public static String replaceQueryParam(String url, String key, String newValue) {
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }

        return url.replaceAll("("+key+"=[^&]*)", key+"=" + newValue);
    }

    /**
     * Lenient parse of the text after the last '?'. The value is everything after the first '=',
     * so "a=b=c" gives a:"b=c", while "a" and "a=" both give a:"". Values are not decoded, empty
     * pieces from "&&" are skipped, and a later duplicate key wins.
     */
    public static Map<String, String> parseQueryToMap(String url) {
        Map<String, String> params = new HashMap<String, String>();
        String queryString = getLastQueryPart(url);
        if(null == queryString) {
            return params;
        }
        String[] querys = queryString.split("[&]");

        for(int i = 0; i < querys.length; i++)
        {
            String query = querys[i];
            String arr[] = query.split("[=]");
            if(arr.length > 1)
            {
                String key = arr[0];
                // substring rather than arr[1] keeps any further '=' inside the value.
                String value = query.substring(key.length() + 1);
                params.put(key, value);
            }
            else
            {
                if(!arr[0].isEmpty())
                    params.put(arr[0], "");
            }
        }
        return params;
    }

}
