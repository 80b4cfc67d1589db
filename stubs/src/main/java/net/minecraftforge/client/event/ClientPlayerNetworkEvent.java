// Stand-in: Forge's ClientPlayerNetworkEvent.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
	public static class LoggingIn extends ClientPlayerNetworkEvent {}
}
