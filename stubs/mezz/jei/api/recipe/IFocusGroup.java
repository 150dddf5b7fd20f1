// Stand-in for JEI's IFocusGroup: the ingredients the player looked up (none are read by the callers).
package mezz.jei.api.recipe;

public interface IFocusGroup {}
