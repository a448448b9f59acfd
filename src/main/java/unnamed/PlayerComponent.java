/*
 * Abstract player part that holds a listener and a controller, and is started and bound with
 * selection parameters.
 */
package unnamed;

public abstract class PlayerComponent {

    public PlayerListener listener;

    public PlayerController config;

    public abstract void start();

    public abstract void bind(SelectionParameters parameters);

}
