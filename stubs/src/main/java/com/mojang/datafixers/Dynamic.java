// Stand-in for Minecraft 1.14.4 class com.mojang.datafixers.Dynamic: serialized data holder, unused here.
package com.mojang.datafixers;

public class Dynamic<T> {
}
