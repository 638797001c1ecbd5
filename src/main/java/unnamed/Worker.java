package unnamed;

final class Worker implements Runnable
{
	// --------------------------------------------------------------------------------- Fields.
	final int index;

	// --------------------------------------------------------------------------------- Methods.
	Worker(int index)
	{
		this.index = index;
	}

	public void run()
	{
		try
		{
			main.instance.selectedIndex = this.index;
			ScreenManager.update();
			Thread.sleep(200L);
			// The index is read again after the pause, so a value set meanwhile wins; negative
			// skips selection.
			CharacterEntry entry = null;
			// Select the entry at the chosen index, if there is one
			if (main.instance.selectedIndex >= 0
					&& (entry = (CharacterEntry) main.instance.entries.elementAt(main.instance.selectedIndex)) != null)
			{
				entry.select();
			}
			Thread.sleep(1000L);
			Message message = new Message();
			message.setText("tan thu nro");
			Service.getInstance().send(new Message[] { message });
			Thread.sleep(500L);
			if (Controller.current != null && Controller.current.handler != null)
			{
				Controller.current.handler.execute();
			}
		}
		catch(Exception e)
		{
			Log.error(e.toString());
		}
		finally
		{
			// Ends the wait even when a step throws, so the screen does not stay waiting.
			main.instance.waiting = false;
			ScreenManager.update();
		}
	}
}
