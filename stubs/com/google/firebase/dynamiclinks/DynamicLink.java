// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which can't be
// had here: buildDynamicLink() makes the long link from the parameters locally
// (prefix/?link=..&apn=..&amv=..&ibi=..&isi=..&st=..&sd=..&si=..). The Dynamic Links service, which
// shortened links, has been shut down, so buildShortDynamicLink() answers with the long link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private Uri longLink;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            this.socialMetaTagParameters = socialMetaTagParameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            }
            // path("/") replaces any path the prefix carries, so a prefix ending in a path segment
            // loses it in the built link. The SDK keeps a custom domain's path in the links it
            // builds.
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().path("/");
            put(b, "link", link);
            if (androidParameters != null) {
                put(b, "apn", androidParameters.packageName);
                if (androidParameters.minimumVersion > 0) put(b, "amv", androidParameters.minimumVersion);
                put(b, "afl", androidParameters.fallbackUrl);
            }
            if (iosParameters != null) {
                put(b, "ibi", iosParameters.bundleId);
                put(b, "isi", iosParameters.appStoreId);
            }
            if (socialMetaTagParameters != null) {
                put(b, "st", socialMetaTagParameters.title);
                put(b, "sd", socialMetaTagParameters.description);
                put(b, "si", socialMetaTagParameters.imageUrl);
            }
            return new DynamicLink(b.build());
        }

        /**
         * No service can shorten the link, so the "short" link is the long link (the one set with
         * setLongLink, else the one built from the parameters); the preview link is that link with
         * d=1, as the service gave it.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri source = longLink != null ? longLink : buildDynamicLink().getUri();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return source;
                }

                @Override
                public Uri getPreviewLink() {
                    return source.buildUpon().appendQueryParameter("d", "1").build();
                }
            });
        }

        private static void put(Uri.Builder b, String key, Object value) {
            if (value != null) b.appendQueryParameter(key, String.valueOf(value));
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;
        final Uri fallbackUrl;

        AndroidParameters(String packageName, int minimumVersion, Uri fallbackUrl) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;
            private Uri fallbackUrl;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion, fallbackUrl);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder() {
            }

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}
