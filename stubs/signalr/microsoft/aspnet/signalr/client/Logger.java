// Stand-in for the SignalR Java client's Logger: the sink a Connection writes its log lines to.
package microsoft.aspnet.signalr.client;

public interface Logger {
    void log(String message, LogLevel level);
}
