package config;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Firebase Remote Config's ConfigContainer: fetched values and their fetch time, as {@link #json}. */
public final class ConfigContainer {
    public final JSONObject json;

    public ConfigContainer(JSONObject configs, long fetchTime) {
        json = new JSONObject();
        try {
            json.put("configs_key", configs);
            json.put("fetch_time_key", fetchTime);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject getConfigs() {
        return json.optJSONObject("configs_key");
    }

    public long getFetchTime() {
        return json.optLong("fetch_time_key");
    }
}
