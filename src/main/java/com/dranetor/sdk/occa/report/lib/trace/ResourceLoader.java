/*
 * Loads classes and finds resources through one strategy chosen when the class is first loaded. If
 * the java.version property is missing or starts with 1.1, it uses Class.forName and
 * class-relative then system lookups; otherwise it tries the thread's context class loader first,
 * then the loader of this code, then the system loader. The three public static methods only
 * forward to that strategy, so the choice is fixed for the life of the class.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import java.io.InputStream;
import java.net.URL;

public class ResourceLoader {
    /**
     * Set once by the static initializer and never changed afterwards.
     */
    private static ResourceLoaderStrategy strategy;

    private interface ResourceLoaderStrategy {
        Class loadClass(String str) throws ClassNotFoundException;

        InputStream getResourceStream(String str);

        URL findResource(String str);
    }

    static {
        try {
            String javaVersion = System.getProperty("java.version");
            if (javaVersion == null || javaVersion.startsWith("1.1")) {
                strategy = new ResourceLoaderStrategy() {
                    @Override
                    public Class loadClass(String className) throws ClassNotFoundException {
                        return Class.forName(className);
                    }

                    @Override
                    public InputStream getResourceStream(String resourceName) {
                        // Class.getResourceAsStream treats a name without a leading slash as
                        // relative to this class's package, while the system loader fallback reads
                        // the same string from the classpath root.
                        InputStream resourceStream = getClass().getResourceAsStream(resourceName);
                        if (resourceStream == null) {
                            resourceStream = ClassLoader.getSystemResourceAsStream(resourceName);
                        }
                        return resourceStream;
                    }

                    @Override
                    public URL findResource(String resourceName) {
                        URL url = getClass().getResource(resourceName);
                        if (url == null) {
                            url = ClassLoader.getSystemResource(resourceName);
                        }
                        return url;
                    }
                };
            } else {
                strategy = new ResourceLoaderStrategy() {
                    @Override
                    public Class loadClass(String className) throws ClassNotFoundException {
                        Class cls;
                        try {
                            // A null context loader makes this throw NullPointerException, which
                            // the catch turns into a Class.forName fallback as it does for
                            // ClassNotFoundException; if that also fails, its exception reaches
                            // the caller.
                            cls = Thread.currentThread().getContextClassLoader().loadClass(className);
                        } catch (Exception e) {
                            cls = Class.forName(className);
                        }
                        return cls;
                    }

                    @Override
                    public InputStream getResourceStream(String resourceName) {
                        InputStream resourceStream = null;
                        ClassLoader currentThreadLoader = Thread.currentThread().getContextClassLoader();
                        // The context loader can be null when a thread has none set, so it is
                        // checked before use.
                        if (currentThreadLoader != null) {
                            resourceStream = currentThreadLoader.getResourceAsStream(resourceName);
                        }
                        if (resourceStream == null) {
                            // getClass here is the anonymous class, so this is the loader that
                            // loaded this code.
                            resourceStream = getClass().getClassLoader().getResourceAsStream(resourceName);
                            if (resourceStream == null) {
                                resourceStream = ClassLoader.getSystemResourceAsStream(resourceName);
                            }
                        }
                        return resourceStream;
                    }

                    @Override
                    public URL findResource(String resourceName) {
                        // Same three-step order as getResourceStream but returning a URL; null
                        // means no loader found the name.
                        URL url = null;
                        ClassLoader currentThreadLoader = Thread.currentThread().getContextClassLoader();
                        if (currentThreadLoader != null) {
                            url = currentThreadLoader.getResource(resourceName);
                        }
                        if (url == null) {
                            url = getClass().getClassLoader().getResource(resourceName);
                            if (url == null) {
                                url = ClassLoader.getSystemResource(resourceName);
                            }
                        }
                        return url;
                    }
                };
            }
        } catch (Throwable sneakyThrow) {
            throw sneakyThrow(sneakyThrow);
        }
    }

    public static Class loadClass(String className) throws ClassNotFoundException {
        // Exceptions from the chosen strategy, such as ClassNotFoundException, pass through to the
        // caller unchanged.
        return strategy.loadClass(className);
    }

    public static InputStream getResourceStream(String resourceName) {
        return strategy.getResourceStream(resourceName);
    }

    public static URL findResource(String resourceName) {
        return strategy.findResource(resourceName);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
