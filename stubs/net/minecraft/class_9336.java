// Stand-in for the game's Component: a data component's type and value.
package net.minecraft;

public record class_9336<T>(ComponentType<T> comp_2443, T comp_2444) {
}
