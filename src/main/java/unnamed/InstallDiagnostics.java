package unnamed;

import java.io.Serializable;

/**
 * Receives the result codes of a profile install.
 */
public interface InstallDiagnostics {
    void onInstallResult(int code, Serializable data);

    void onDiagnosticCompressed();
}
