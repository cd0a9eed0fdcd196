// Stand-in for a library's registry key (a library internal renamed into valvovia).
package valvovia.registry;

public class RegistryKey {
}
