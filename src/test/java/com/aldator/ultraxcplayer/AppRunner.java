package com.aldator.ultraxcplayer;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.management.ObjectName;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that installs the manifest's content providers before Application.onCreate,
 * as Android does: androidx.startup's InitializationProvider starts WorkManager before AppActivity
 * enqueues its work chain.
 */
public class AppRunner extends RobolectricTestRunner {

  static {
    // HotSpot 17's C2 compiler crashes the test JVM (SIGSEGV in Node::uncast) compiling Robolectric's
    // instrumented SQLiteOpenHelper.getDatabaseLocked once it is hot: that one method stays out of C2.
    try {
      Path directives = Files.createTempFile("c2-directives", ".json");
      Files.write(directives, ("[{match: \"android.database.sqlite.SQLiteOpenHelper::*getDatabaseLocked\","
          + " c2: {Exclude: true}}]").getBytes(StandardCharsets.UTF_8));
      ManagementFactory.getPlatformMBeanServer().invoke(
          new ObjectName("com.sun.management:type=DiagnosticCommand"), "compilerDirectivesAdd",
          new Object[] {new String[] {directives.toString()}}, new String[] {String[].class.getName()});
      Files.delete(directives);
    } catch (Exception e) {
      System.err.println("AppRunner: compiler directive not added: " + e);
    }
  }

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
