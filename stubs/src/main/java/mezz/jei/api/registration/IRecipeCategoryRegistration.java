// Stand-in for JEI: only what blue_skies calls, plain bodies.
package mezz.jei.api.registration;

public class IRecipeCategoryRegistration
{
}
