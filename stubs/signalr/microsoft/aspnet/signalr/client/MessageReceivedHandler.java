// Stand-in for the SignalR Java client's MessageReceivedHandler: gets each message the hub pushes.
package microsoft.aspnet.signalr.client;

import com.google.gson.JsonElement;

public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement json);
}
