import AbstractModel.AbstractModel;
import interfaces.Controllable;

import java.net.URL;

/**
 * A plug-in's part: its model extends AbstractModel, its controller implements Controllable.
 * Run with AbstractModel.jar on the class path; the argument, if given, is a root folder URL.
 */
public class Example {
    static class Model extends AbstractModel {
        /**
         * The inherited no-argument constructor can throw, so this one declares it too.
         */
        Model() throws Exception {
        }

        Model(Controllable controllable, URL url) {
            super(controllable, url);
        }
    }

    static class Controller implements Controllable {
    }

    public static void main(String[] args) throws Exception {
        AbstractModel._DEBUG_ = true;
        Controller controller = new Controller();
        // Takes its root folder from where the AbstractModel class file was loaded, and has no
        // controller until one is attached.
        Model model = new Model();
        model.attachControll(controller);
        System.out.println(model.getStammpfad());
        if (args.length > 0) {
            // The URL's path becomes the root, so file:/opt/demo/ gives /opt/demo/.
            System.out.println(new Model(controller, new URL(args[0])).getStammpfad());
        }
    }
}
