package com.sg.selvanex;

import android.content.Context;

import com.therouter.TheRouter;
import com.therouter.inject.DebugOnlyKt;
import com.therouter.inject.Interceptor;
import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteMapKt;
import com.therouter.router.RouterMapInitTask;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * TheRouter finds its generated tables ({@code a.RouterMap__TheRouter__*}, {@code a.ServiceProvider__TheRouter__*}
 * and the {@code *__TheRouter__Autowired} classes) by reading the app's dex. Where the app runs from class files (a
 * JVM host) that scan finds nothing, so the same classes are looked up on the class path of the app's class loader.
 * There the route map asset that the Gradle plugin writes is missing as well: TheRouter's route map task is given an
 * init task in its place (the routes come from the tables), so that it opens navigation without reading the asset.
 * Runs before TheRouter.init. The index functions are internal to Kotlin callers, hence Java.
 */
final class TheRouterTables {
    private static final String PROVIDERS = "a.ServiceProvider__TheRouter__";
    private static final String ROUTES = "a.RouterMap__TheRouter__";
    private static final String AUTOWIRED = "__TheRouter__Autowired";

    /** Once per class loader, as TheRouter's own state. */
    private static boolean registered;

    private TheRouterTables() {
    }

    static synchronized void registerFromClassPath(Context context) {
        try {
            // TheRouter's own scan runs once; on a host without dex it fails and leaves its lists empty.
            DebugOnlyKt.getAllDI(context);
        } catch (Throwable ignored) {
        }
        if (registered || !DebugOnlyKt.getServiceProviderIndex().isEmpty() || !DebugOnlyKt.getRouterMapIndex().isEmpty()) {
            return;
        }
        registered = true;
        ClassLoader loader = TheRouterTables.class.getClassLoader();
        for (String name : classNames(loader)) {
            try {
                if (name.startsWith(PROVIDERS)) {
                    TheRouter.getRouterInject().addInterceptor((Interceptor) Class.forName(name, true, loader).newInstance());
                } else if (name.startsWith(ROUTES)) {
                    ((IRouterMapAPT) Class.forName(name, true, loader).newInstance()).init();
                } else {
                    Class<?> target = Class.forName(name.substring(0, name.length() - AUTOWIRED.length()), false, loader);
                    DebugOnlyKt.getAutowiredIndex().put(target,
                            Class.forName(name, true, loader).getDeclaredMethod("autowiredInject", Object.class));
                }
            } catch (Throwable ignored) {
                // a table whose classes are not in this build
            }
        }
        RouteMapKt.setRouteMapInitTask((RouterMapInitTask) () -> {
        });
    }

    /** The names of the table classes in each class path entry that holds package {@code a}. */
    private static List<String> classNames(ClassLoader loader) {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources("a");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File root = new File(url.toURI()).getParentFile();
                    walk(root, root.getPath().length() + 1, names);
                } else if ("jar".equals(url.getProtocol())) {
                    for (JarEntry entry : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                        add(entry.getName(), names);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        Collections.sort(names);
        return names;
    }

    private static void walk(File dir, int rootLength, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) walk(f, rootLength, names);
            else add(f.getPath().substring(rootLength).replace(File.separatorChar, '/'), names);
        }
    }

    private static void add(String path, List<String> names) {
        if (!path.endsWith(".class") || path.contains("$")) return;
        String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
        if (name.startsWith(PROVIDERS) || name.startsWith(ROUTES) || name.endsWith(AUTOWIRED)) names.add(name);
    }
}
