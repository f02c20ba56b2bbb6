// Stand-in for the SignalR Java client's ErrorCallback: told when connecting, polling or sending fails.
package microsoft.aspnet.signalr.client;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
