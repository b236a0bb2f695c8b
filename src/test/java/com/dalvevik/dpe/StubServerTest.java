package com.dalvevik.dpe;

import android.os.Looper;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dpe.stub.DpeStubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the stand-in inspection server once per JVM and points the app at it (setting dpe.base.url). */
public abstract class StubServerTest {
    protected static DpeStubServer server;

    @BeforeClass
    public static void startServer() throws ClassNotFoundException {
        // Retrofit answers on the main thread when it sees a phone's VM ("Dalvik"); Robolectric runs on a JVM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StubServerTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (server == null) {
            server = DpeStubServer.start(0, Paths.get("stubs/server/dpe-data.json"));
            System.setProperty("dpe.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** The host part of a phone that Robolectric leaves out: it starts no content provider of the manifest. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.dalvevik.dpe.chuck.provider");
    }

    /** Stops the server for a "server down" case; the next startServer() brings it back on the same port. */
    protected static void stopServer() {
        int port = server.port();
        server.stop();
        server = null;
        System.setProperty("dpe.stub.port", String.valueOf(port));
    }

    protected static void restartServer() {
        server = DpeStubServer.start(Integer.getInteger("dpe.stub.port"), Paths.get("stubs/server/dpe-data.json"));
    }

    /**
     * Lets the main looper run (Retrofit answers on it), its clock moving with the real one so that
     * layout passes and delayed posts come too, until the condition holds, at most 15 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
