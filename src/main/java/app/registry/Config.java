package app.registry;

/**
 * A configuration, as InstanceHolder hands it out.
 */
public interface Config {
}
