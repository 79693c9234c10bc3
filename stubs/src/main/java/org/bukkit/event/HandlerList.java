// Stand-in for Spigot 1.10.2: an event's handler list (the plug-in manager keeps the handlers).
package org.bukkit.event;

public class HandlerList {}
