// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which can't be had here:
// there is no Firebase project to fetch from. It serves the values of a settings file the operator
// edits instead: a properties file named by the system property "remoteconfig.file" (default
// "remote-config.properties" in the working directory), with keys such as force_update (boolean)
// and Android_Maintenance (string). The file is read when the instance is made and again on every
// fetchAndActivate() that is not throttled by the minimum fetch interval. A missing file or key
// gives the defaults: false and "".
package com.google.firebase.remoteconfig;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private Properties values = new Properties();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMs = -1;

    private FirebaseRemoteConfig() {
        try {
            values = readFile();
        } catch (IOException e) {
            // keep the defaults until a fetch succeeds
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Re-reads the settings file unless the last read is younger than the minimum fetch interval.
     * Succeeds with true when the served values changed; fails when the file exists but can't be
     * read.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last fetch (a new run in the same process) throttles nothing.
        if (lastFetchMs >= 0 && now >= lastFetchMs && now - lastFetchMs < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return Tasks.forResult(false);
        }
        try {
            Properties fetched = readFile();
            lastFetchMs = now;
            boolean changed = !fetched.equals(values);
            values = fetched;
            return Tasks.forResult(changed);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = values.getProperty(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : TRUE.matcher(value.trim()).matches();
    }

    public synchronized String getString(String key) {
        return values.getProperty(key, DEFAULT_VALUE_FOR_STRING);
    }

    private static Properties readFile() throws IOException {
        Properties p = new Properties();
        File file = new File(System.getProperty("remoteconfig.file", "remote-config.properties"));
        if (!file.isFile()) return p;
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            p.load(in);
        }
        return p;
    }
}
