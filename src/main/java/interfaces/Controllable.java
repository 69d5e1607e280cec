package interfaces;

/**
 * Interface for a controller of the MVC plug-in framework,
 * implemented by the plug-in that uses a model.
 */
public interface Controllable {
}
