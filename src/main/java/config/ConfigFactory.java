package config;

/**
 * Makes the default values that a config is built from.
 */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static Object createDefault() {
        return new Object();
    }
}
