package AbstractModel;

import interfaces.Controllable;
import interfaces.Modelable;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Abstract Model Class based on MVC using Java Interfaces for a model,
 * and a controller.
 */
public abstract class AbstractModel implements Modelable {
    /**
     * speichert die controll -instanz, damit das Model mit dem Control Kommunizieren kann
     *
     */
    protected Controllable my_controll;

    /**
     * @param controllable
     *                  the controller instance responsible for this model.
     * @param url
     *                  the Root Folder (Plugin Folder) reference.
     */
    public AbstractModel(Controllable controllable, URL url) {
        this.my_controll = controllable;
        stammpfad = url;
    }

    /**
     * this constructor is irrespective of the controller.
     * The root folder is derived from the location of this class file.
     * @throws java.lang.RuntimeException
     *      if the class file cannot be found.
     * @throws java.net.MalformedURLException
     *      if the url derived from the class file location is not a valid url.
     */
    public AbstractModel() throws RuntimeException, MalformedURLException {
        // stammpfad des Plugin Projekt
        URL url;
        // The controller stays null until attachControll is called.
        my_controll = null;
        stammpfad = null;
        // Resolves this class's own file relative to its package. Outside the plugin jar,
        // stammpfad keeps this class-file URL unchanged.
        url = AbstractModel.class.getResource("AbstractModel.class");
        if (url != null) {
            stammpfad = url;
            // Static switch, shared by every model instance.
            if (_DEBUG_) {
                System.out.println(stammpfad);
            }
            // inside the plugin jar: keep only the path before the jar location, dropping the first five characters of the path
            if (stammpfad.getPath().indexOf("/bin/de/seccor/SKM/lib/AbstractModel.jar!/AbstractModel/AbstractModel.class")>0) {
                // Inside a jar, the path of a "jar:" URL starts with "file:", which the substring
                // removes. The result ends where the plugin's bin folder begins. For example,
                // "file:/opt/plug/bin/de/...AbstractModel.class" becomes "/opt/plug".
                stammpfad = new URL(stammpfad.getProtocol(), stammpfad.getHost(), stammpfad.getPort(), stammpfad.getPath().substring(5, stammpfad.getPath().indexOf("/bin/de/seccor/SKM/lib/AbstractModel.jar!/AbstractModel/AbstractModel.class")));
            }
            if (_DEBUG_) {
                System.out.println(stammpfad);
                System.out.println(stammpfad.getPath());
            }
        } else {
            stammpfad = null;
            throw new RuntimeException("\"can not find root directory");
        }
    }

    /**
     * hold the root direcory of the plugin space.
     */
    protected URL stammpfad;

    /**
     * used by the contoller to attach to this model.
     */
    @Override
    public void attachControll(Controllable controllable) {
        // Replaces any controller set earlier.
        this.my_controll = controllable;
    }

    /**
     * debug switch
     */
    public static boolean _DEBUG_ = false;

    /**
     * get the plugin folder
     * @return String
     */
    public String getStammpfad() {
        // Requires a non-null stammpfad. The first constructor does not check its url.
        return stammpfad.getPath();
    }

    public final static String ID = "$Id: AbstractModel.java 187 2007-01-12 17:17:00Z jdoe $",
    HEAD_URL = "$HeadURL: file:///J:/SVN_Repository/ExampleRepo/trunk/NBP/SKM/src/de/seccor/SKM/lib/AbstractModel/AbstractModel/AbstractModel.java $",
    REVISION = "$Rev: 187 $";
}
