/*
 * Chooses, once at class load, between log4j-backed and no-op logging for the whole process, based
 * on system properties. Tracing is on only when the enabling property is true, on or yes; log4j is
 * then configured from a named properties resource unless the override property holds something
 * other than false. getLogger and getNDC hand out objects from that choice, and if any step of the
 * log4j setup throws, the class falls back to no-op objects and marks tracing off.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;

public class TraceManager {
    private static LoggerFactory loggerFactory;
    private static boolean traceEnabled;
    private static INDC ndc;
    public static final String DEFAULT_CONFIGURATION_FOLDER = "META-INF/CrystalReportRASSDK.Trace";
    public static final String DEFAULT_CONFIGURATION = "basic";

    private interface LoggerFactory {
        ILogger createLogger(String str);
    }

    private static boolean isTraceEnabled(Map mapContext) {
        boolean result = false;
        // Matching ignores case, so TRUE and Yes also enable tracing; any other value, or none,
        // disables it.
        String isEnabled = (String) mapContext.get("crystal.report.rassdk.trace");
        if (isEnabled == null) {
            return false;
        }
        if (isEnabled.equalsIgnoreCase("true") || isEnabled.equalsIgnoreCase("on") || isEnabled.equalsIgnoreCase("yes")) {
            result = true;
        }
        return result;
    }

    static {
        Properties properties = System.getProperties();
        // Copies the system properties into a map so the lookups below read one snapshot.
        Map mapContext = new HashMap(properties);
        // Must be set before resetAndConfigure runs, because that method does nothing while the
        // flag is false.
        traceEnabled = isTraceEnabled(mapContext);
        if (traceEnabled) {
            try {
                String overrideConfiguration = (String) mapContext.get("crystal.report.rassdk.trace.override");
                if (overrideConfiguration == null || "false".equalsIgnoreCase(overrideConfiguration)) {
                    String sConfig = (String) mapContext.get("crystal.report.rassdk.trace.configuration");
                    if (sConfig == null) {
                        sConfig = DEFAULT_CONFIGURATION;
                    }
                    resetAndConfigure(sConfig);
                }
                loggerFactory = new LoggerFactory() {
                    @Override
                    public ILogger createLogger(String category) {
                        return new Log4jLogger(category);
                    }
                };
                ndc = new Log4jNdc();
            } catch (Throwable th) {
                traceEnabled = false;
                // One shared no-op instance is returned for every category.
                final NoOpLogger dumpLogger = new NoOpLogger();
                loggerFactory = new LoggerFactory() {
                    @Override
                    public ILogger createLogger(String ignored) {
                        return dumpLogger;
                    }
                };
                ndc = new NoOpNdc();
            }
        } else {
            final NoOpLogger dumpLogger2 = new NoOpLogger();
            loggerFactory = new LoggerFactory() {
                @Override
                public ILogger createLogger(String ignored) {
                    return dumpLogger2;
                }
            };
            ndc = new NoOpNdc();
        }
    }

    public static void resetAndConfigure(String sConfigFileOrResource) {
        URL configURL;
        if (traceEnabled) {
            Properties props = null;
            // Lookup order is first a .properties resource of that name under the default folder,
            // so basic resolves there as basic.properties; then the string as a URL; then, if it
            // is not a valid URL, a resource by its raw name.
            URL configURL2 = ResourceLoader.findResource(new StringBuffer().append(DEFAULT_CONFIGURATION_FOLDER).append("/").append(sConfigFileOrResource).append(".properties").toString());
            if (configURL2 == null) {
                try {
                    configURL = new URL(sConfigFileOrResource);
                } catch (MalformedURLException e) {
                    configURL = ResourceLoader.findResource(sConfigFileOrResource);
                }
                configURL2 = configURL;
            }
            if (configURL2 != null) {
                // Tells log4j to skip its own automatic default setup, so the chosen file is the
                // configuration applied.
                System.setProperty("log4j.defaultInitOverride", "true");
                PropertyConfigurator.configure(configURL2);
            }
        }
    }

    /**
     * Re-reads the properties and reconfigures log4j, but keeps the logger factory and NDC chosen
     * at class load as they are and swallows any failure.
     */
    public static void reInitialize() {
        Properties properties = System.getProperties();
        Map mapContext = new HashMap(properties);
        traceEnabled = isTraceEnabled(mapContext);
        if (traceEnabled) {
            try {
                String overrideConfiguration = (String) mapContext.get("crystal.report.rassdk.trace.override");
                if (overrideConfiguration == null || "false".equalsIgnoreCase(overrideConfiguration)) {
                    String sConfig = (String) mapContext.get("crystal.report.rassdk.trace.configuration");
                    if (sConfig == null) {
                        sConfig = DEFAULT_CONFIGURATION;
                    }
                    resetAndConfigure(sConfig);
                }
            } catch (Throwable th) {
            }
        }
    }

    public static ILogger getLogger(String category) {
        return loggerFactory.createLogger(category);
    }

    public static ILogger getLogger(Class clazzCategory) {
        // Uses the fully qualified class name as the category.
        return loggerFactory.createLogger(clazzCategory.getName());
    }

    public static INDC getNDC() {
        return ndc;
    }
}
