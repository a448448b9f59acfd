package com.aldator.ultraxcplayer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Start the program: {@code mvn -q test-compile exec:java@launch} (see README.md). */
public final class Launch {

  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    Result result = new JUnitCore().run(LaunchScreen.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    // Robolectric and the player leave non-daemon threads behind: exit explicitly.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
