/*
 * Checks how AbstractModel works out its root path (getStammpfad) and stores its controller,
 * whether built with a controller and URL, by a no-arg subclass loaded from a plug-in jar, or by a
 * no-arg subclass loaded from the plain class folder with debug output on.
 */
package AbstractModel;

import interfaces.Controllable;
import interfaces.Modelable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.jar.*;

import static org.junit.Assert.*;

public class AbstractModelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Controllable controll = new Controllable() { };

    public static class Model extends AbstractModel {
        public Model() throws MalformedURLException {
        }
    }

    @Test
    public void controllerAndUrl() throws Exception {
        // Given a file URL, the root path is the URL's path part, trailing slash kept, and the
        // controller is stored as passed.
        AbstractModel model = new AbstractModel(controll, new URL("file:/opt/demo/")) { };
        assertEquals("/opt/demo/", model.getStammpfad());
        assertSame(controll, model.my_controll);
    }

    @Test
    public void insidePluginJar() throws Exception {
        // The jar sits four folders below bin, and the expected root is the temporary folder that
        // holds bin.
        File jar = new File(tmp.newFolder("bin", "de", "seccor", "SKM", "lib"), "AbstractModel.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (Class<?> c : new Class<?>[] {AbstractModel.class, Modelable.class, Controllable.class, Model.class}) {
                String name = c.getName().replace('.', '/') + ".class";
                out.putNextEntry(new JarEntry(name));
                Files.copy(Paths.get(c.getClassLoader().getResource(name).toURI()), out);
            }
        }
        // A null parent makes every class come from the jar alone, so AbstractModel sees the jar
        // as its location; reflection is needed because this Model is a different type from the
        // test's.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, null)) {
            Object model = loader.loadClass(Model.class.getName()).newInstance();
            assertEquals(tmp.getRoot().getPath(), model.getClass().getMethod("getStammpfad").invoke(model));
        }
    }

    @Test
    public void outsideJarWithDebug() throws Exception {
        URL url = AbstractModel.class.getResource("AbstractModel.class");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        AbstractModel._DEBUG_ = true;
        try {
            Model model = new Model();
            assertEquals(url.getPath(), model.getStammpfad());
            assertNull(model.my_controll);
        } finally {
            // The flag and System.out are static, so both are restored to keep other tests
            // unaffected.
            AbstractModel._DEBUG_ = false;
            System.setOut(stdout);
        }
        // Debug mode prints the class URL twice, then the resulting path, one per line.
        assertArrayEquals(new String[] {"" + url, "" + url, url.getPath()}, out.toString().split(System.lineSeparator()));
    }

    @Test
    public void attachControll() throws Exception {
        Model model = new Model();
        model.attachControll(controll);
        assertSame(controll, model.my_controll);
    }
}
