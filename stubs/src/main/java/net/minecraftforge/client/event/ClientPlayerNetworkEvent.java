// Stand-in for Forge.
package net.minecraftforge.client.event;

public interface ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
	record LoggingIn() implements ClientPlayerNetworkEvent {}
}
