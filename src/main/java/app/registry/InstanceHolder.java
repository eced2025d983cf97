package app.registry;

import config.ConfigFactory;

/**
 * Holds the shared default config, built once when the class is loaded.
 */
public abstract class InstanceHolder {
    /**
     * The JVM builds this once, thread-safely, at class init; if construction throws, the class
     * becomes unusable.
     */
    private static final Config instance = new DefaultConfig(ConfigFactory.createDefault(), ConfigFactory.createDefault(), ConfigFactory.createDefault(), ConfigFactory.createDefault(), ConfigFactory.createDefault());

    /**
     * @return the shared default config instance
     */
    public static final Config getInstance() {
        return instance;
    }
}
