// Stand-in for the SignalR Java client's LogLevel: how important a line handed to Logger is.
package microsoft.aspnet.signalr.client;

public enum LogLevel {
    Critical,
    Information,
    Verbose
}
