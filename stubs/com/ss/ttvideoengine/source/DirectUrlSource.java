// Stand-in for the video engine SDK's direct-URL source (not served): a vid, its URLs with cache
// keys, and a tag the caller reads back.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;
import java.util.ArrayList;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final List<UrlItem> items;
    private final Object tag;

    private DirectUrlSource(Builder builder) {
        vid = builder.vid;
        // Shares the builder's list instead of copying it, so items added through the builder
        // after build show up here.
        items = builder.items;
        tag = builder.tag;
    }

    @Override public String vid() { return vid; }

    @Override public Object tag() { return tag; }

    /**
     * Only the first item is read; with none added, this and firstCacheKey give null.
     */
    public String firstUrl() { return items.isEmpty() ? null : items.get(0).url; }

    public String firstCacheKey() { return items.isEmpty() ? null : items.get(0).cacheKey; }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();
        private Object tag;

        public Builder setVid(String vid) { this.vid = vid; return this; }

        public Builder addItem(UrlItem item) { items.add(item); return this; }

        public Builder setTag(Object tag) { this.tag = tag; return this; }

        public DirectUrlSource build() { return new DirectUrlSource(this); }
    }

    public static class UrlItem {
        final String url;
        final String cacheKey;

        private UrlItem(String url, String cacheKey) {
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String url;
            private String cacheKey;

            public Builder setUrl(String url) { this.url = url; return this; }

            public Builder setCacheKey(String cacheKey) { this.cacheKey = cacheKey; return this; }

            public UrlItem build() { return new UrlItem(url, cacheKey); }
        }
    }
}
