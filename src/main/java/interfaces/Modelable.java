package interfaces;

/**
 * Interface for a model of the MVC plug-in framework.
 */
public interface Modelable {
    /**
     * used by the controller to attach to this model.
     * @param controllable
     *                  the controller instance responsible for this model.
     */
    void attachControll(Controllable controllable);
}
