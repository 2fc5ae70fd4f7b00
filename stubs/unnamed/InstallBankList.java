// Stand-in for the Fuiou pay SDK's bank-list loader (not served; renamed into unnamed): only the
// callback type that InstallBankCallback implements.
package unnamed;

public final class InstallBankList {
    private InstallBankList() {
    }

    public interface InstallCallback {
    }
}
