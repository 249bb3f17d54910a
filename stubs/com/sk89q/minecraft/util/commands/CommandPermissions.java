// sk89q command framework stand-in.
package com.sk89q.minecraft.util.commands;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandPermissions {
	String[] value();
}
