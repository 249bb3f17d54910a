// sk89q command framework stand-in.
package com.sk89q.minecraft.util.commands;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Command {
	String[] aliases();

	String desc();

	String usage() default "";

	/**
	 * Has no max or flags members, unlike sk89q's own Command.
	 */
	int min() default 0;
}
