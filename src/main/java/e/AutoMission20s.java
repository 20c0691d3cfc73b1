package e;

public final class AutoMission20s extends MessageHandler{
	
	private String label;
	/**
	 * Starts true when the app is inactive at construction, so no login is attempted in that case.
	 */
	private boolean waiting = !AppState.isActive();
	
	public AutoMission20s(String label) {
		super(6);
		this.label = label;
	}

	@Override
	public final boolean matches(GameContext ctx){
		return ctx.status >= 17;
	}

	@Override
	public final void apply(GameContext ctx, byte type, byte code) {
		// Runs the login sequence only once, then falls back to the default handling
		if(ctx.status == 3 && !waiting) {
			try {
				GameClient.getInstance().reset();
				GameClient.getInstance().login(label, "CHANGE_ME", "");
				Thread.sleep(5000);
				// An interrupted sleep skips this, so the next status-3 call logs in again.
				waiting = true;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}else{
			super.apply(ctx, type, code);
		}
	}

	@Override
	public final String toString() {
		return "Auto Nhiệm Vụ 20S";
	}
	
}
