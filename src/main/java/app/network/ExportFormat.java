/*
 * Maps a file name to ZIP or JSON by its ending, falling back to JSON with a warning, and builds
 * the temporary ending, such as .temp.zip for ZIP.
 */
package app.network;

import log.Logger;

public enum ExportFormat
{
	JSON(".json"), ZIP(".zip");

	public final String extension;

	ExportFormat(String extension)
	{
		this.extension = extension;
	}

	public static ExportFormat forFile(String file)
	{
		for(ExportFormat format : values())
		{
			if(file.endsWith(format.extension))
			{
				return format;
			}
		}
		Logger.warn("Unable to find correct extension for " + file);
		return JSON;
	}

	public String tempExtension()
	{
		return ".temp" + extension;
	}

	@Override
	public String toString()
	{
		return extension;
	}
}
